package accessibility;

import z1.k_2;

/**
 * Marks the argument type of actions 256 and 512.
 */
public abstract class MovementGranularityArgs extends k_2 {
    public MovementGranularityArgs() {
    }
}
