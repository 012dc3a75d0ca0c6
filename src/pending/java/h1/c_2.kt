/*
 * Supplies nodes for one properties value a. create makes a fresh b with d set to a, while update
 * writes a onto an existing b and then calls S on the object that z2.l.t returns.
 */
package h1

import app.flows.r2_2
import z2.v0_2

class c_2(val a: ct.b) : v0_2<b>() {

    override fun create(): b {
        val b1 = b()
        b1.d = a
        return b1
    }

    /**
     * Two instances are equal only when they hold the same a instance, so equal instances always
     * share a.hashCode().
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is c_2) {
                val otherProperties = other.a
                if (this.a === otherProperties) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    override fun update(node: b) {
        val b1 = node
        b1.d = a
        z2.l.t(b1).S()
    }

    /**
     * Reports the name "childSemantics" and the value a under the label "properties".
     */
    override fun inspectableProperties(info: r2_2) {
        info.a = "childSemantics"
        info.c.b(a, "properties")
    }
}
