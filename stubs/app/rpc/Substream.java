// Stands in for an RPC library's substream of a retrying stream; only the type is used.
package app.rpc;

public class Substream {
}
