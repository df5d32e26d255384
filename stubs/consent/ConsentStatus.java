// Stand-in for Firebase Analytics' consent status; GarlaRio relies on GRANTED being ordinal 0 and DENIED 1.
package consent;

public enum ConsentStatus { GRANTED, DENIED }
