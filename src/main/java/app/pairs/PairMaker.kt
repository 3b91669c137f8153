/*
 * A singleton two-argument function that pairs its arguments in order, nulls included.
 */
package app.pairs

import kotlin.jvm.internal.Lambda

object PairMaker : Lambda<Pair<Any?, Any?>>(2), Function2<Any?, Any?, Pair<Any?, Any?>> {
    override fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> {
        return first to second
    }

}
