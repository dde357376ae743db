/*
 * Sets the builder's b and c flags to true. All four cases do the same, with case 3 only reversing
 * the order, and any other index throws NullPointerException.
 */
package unnamed

/** Configuration blocks for Json builders. */
class JsonConfigurer(val caseIndex: Int) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        val builder = p1 as h1.b.l.e
        when (caseIndex) {
            0 -> {
                builder.b = true
                builder.c = true
            }
            1 -> {
                builder.b = true
                builder.c = true
            }
            2 -> {
                builder.b = true
                builder.c = true
            }
            3 -> {
                builder.c = true
                builder.b = true
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * Preallocated instances for cases 0 to 3, ready to pass wherever a one-argument configuration
     * block is expected.
     */
    companion object {
        val getFirst = JsonConfigurer(0)

        val getSecond = JsonConfigurer(1)

        val getThird = JsonConfigurer(2)

        val getFourth = JsonConfigurer(3)
    }
}
