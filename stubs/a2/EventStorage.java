// Stand-in for the transport event storage type; implemented by persistence.EventDatabase.
package a2;

public interface EventStorage {
}
