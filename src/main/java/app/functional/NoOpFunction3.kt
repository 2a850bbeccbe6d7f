/*
 * A three-argument function that ignores its inputs, shared through one companion instance.
 */
package app.functional

class NoOpFunction3 : (Any?, Any?, Any?) -> Unit {


    companion object {
        val NO_OP = NoOpFunction3()
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        //NOP
    }

}
