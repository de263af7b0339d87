package az.reseptron.patient;

/** The data-binding variable ids, in the order the binding classes use them. */
public class BR {
    /**
     * 0 is kept for _all, which stands for every variable at once.
     */
    public static final int _all = 0;
    public static final int fabOpen = 1;
    public static final int item = 2;
    public static final int viewModel = 3;
}
