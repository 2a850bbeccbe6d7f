// Stands in for the Realtime Database's visitor that resolves server values child by child.
package core

import app.concurrent2.AppUtils
import holders.ValueHolder
import providers.ValueProvider
import snapshot.ChildKey
import snapshot.ChildrenNode
import snapshot.Node

class ServerValueChildVisitor(
    private val provider: ValueProvider,
    private val serverValues: HashMap<String, Any?>,
    private val holder: ValueHolder
) : (ChildKey, Node) -> Unit {
    override fun invoke(key: ChildKey, child: Node) {
        val resolved = AppUtils.resolveServerValueNode(child, provider.getImmediateChild(key), serverValues)
        if (resolved !== child) {
            holder.value = (holder.value as ChildrenNode).updateImmediateChild(key, resolved)
        }
    }
}
