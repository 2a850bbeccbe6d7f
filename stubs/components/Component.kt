// Stands in for firebase-components' Component: its factory.
package components

class Component(val factory: ComponentFactory)
