// Stands in for Glide's pool factory of digest holders.
package factories

import digests.DigestHolder

class PoolFactory(val kind: Int) {
    fun create(): Any = DigestHolder()
}
