/*
 * Holds one bucket's step count and the stream name of its source. The no-argument constructor
 * makes a placeholder with zero steps and a null origin.
 */
package app.steps;

class StepPoint {
    private long startTime = 0;
    private long endTime = 0;
    private int steps;
    private boolean empty = true;
    private String origin = null;

    StepPoint() {}

    int getSteps() {
        return this.steps;
    }

    void setSteps(int steps) { this.steps = steps; }

    String getOrigin() { return origin; }

    StepPoint(long start, long end, int sum, String originName) {
        this.startTime = start;
        this.endTime = end;
        this.steps = sum;
        this.origin = originName;
        this.empty = false;
    }
}
