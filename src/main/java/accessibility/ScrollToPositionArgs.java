package accessibility;

import z1.k_2;

/**
 * Marks the argument type of the platform scroll-to-position action.
 */
public abstract class ScrollToPositionArgs extends k_2 {
    public ScrollToPositionArgs() {
    }
}
