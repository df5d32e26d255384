// Stand-in for Play services API options; NONE means no options.
package api;

public interface ApiOptions {
    ApiOptions NONE = new ApiOptions() {};
}
