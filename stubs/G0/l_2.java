package G0;

/** Stands in for Material's touch-exploration callback under its shrunk name: holds its end-icon delegate. */
public final class l_2 {
    public final n_2 a;

    public l_2(n_2 delegate) {
        this.a = delegate;
    }
}
