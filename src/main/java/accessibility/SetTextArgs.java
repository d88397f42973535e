package accessibility;

import z1.k_2;

/**
 * Marks the argument type of action 2097152.
 */
public abstract class SetTextArgs extends k_2 {
    public SetTextArgs() {
    }
}
