// Stands in for the Realtime Database's child visitor that hashes each child.
package nodes

class HashVisitor(val builder: HashBuilder)
