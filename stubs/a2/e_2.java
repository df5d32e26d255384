// Stand-in for datatransport's schedule callback: a gets null once the event is scheduled, else the failure.
package a2;

public interface e_2 {
    void a(Exception error);
}
