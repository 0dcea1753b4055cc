package app.scheduler;

// Task contexts the dispatchers tag tasks with: g non-blocking (mode 0), h blocking (mode 1)
public final class j_2 {
    public static final q4.d_2 g = new q4.d_2(0);
    public static final q4.d_2 h = new q4.d_2(1);
}
