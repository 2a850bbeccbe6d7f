// Stands in for an RPC library's task run when a subchannel's address changes.
package app.rpc;

public final class AddressChangeTask {
    public final Object owner;

    public AddressChangeTask(Object owner) {
        this.owner = owner;
    }
}
