package app.steps;

public interface DataCallback {
    void onData(i2.e_2 result);
}
