package callbacks;

/**
 * One callback class for several uses, chosen by the kind its callers pass. Kind 11 is a named
 * marker: its target is the name, and toString gives it.
 */
public final class ErrorCallback {
    public final Object target;
    public final int kind;

    public ErrorCallback(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 11 ? String.valueOf(target) : super.toString();
    }
}
