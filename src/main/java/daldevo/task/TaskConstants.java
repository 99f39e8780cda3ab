/*
 * Holds two shared numbers, each parsed from a string when the class loads.
 */
package daldevo.task;

public class TaskConstants {

    public final static Integer zero = Integer.parseInt("0");

    public final static int limit = Integer.parseInt("100");
}
