// Stands in for the coroutine library's dispatcher base class.
package u6;

public abstract class x_2 {
    // Runs block in context
    public abstract void I(f6.h_2 context, Runnable block);

    // Runs block in context after the work already waiting (a yield); by default the same as I
    public void J(f6.h_2 context, Runnable block) {
        I(context, block);
    }
}
