/*
 * String constants for durations in seconds, worked out as minutes or hours times 60. For example,
 * sixHours is 6*60*60, stored as "21600", and zero is "0".
 */
package cache;

public class ExpirationSeconds {

    public static final String sixHours =String.valueOf(6*60*60) ;
    public static final String threeHours = String.valueOf(3*60*60);
    public static final String oneHour = String.valueOf(60*60) ;
    public static final String halfHour = String.valueOf(30*60);
    public static final String fiveMinutes = String.valueOf(5*60);
    public static final String tenMinutes = String.valueOf(10*60);
    public static final String fifteenMinutes = String.valueOf(15*60);
    public static final String zero = String.valueOf(0);
}
