// Stands in for a library pool of reusable buffers with a fixed capacity.
package pool

import app.util3.ElementFactory

class BoundedPool(val factory: ElementFactory, val capacity: Int)
