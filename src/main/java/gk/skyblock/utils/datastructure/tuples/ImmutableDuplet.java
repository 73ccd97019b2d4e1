/*
 * A fixed pair; outside its package, make one through Tuple.immutableOf.
 */
package gk.skyblock.utils.datastructure.tuples;

public class ImmutableDuplet<A, B> {

    public final A first;
    public final B second;

    ImmutableDuplet(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
