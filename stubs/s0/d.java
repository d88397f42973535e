package s0;

import com.google.android.material.chip.Chip;

/** Stands in for Material's chip touch helper under its shrunk name: the explore-by-touch helper of a Chip. */
public final class d extends O.b_2 {
    public final Chip q;

    public d(Chip chip) {
        super(chip);
        this.q = chip;
    }
}
