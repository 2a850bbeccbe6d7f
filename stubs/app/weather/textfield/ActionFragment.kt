// Stands in for Material's custom end icon of a text field: the action its click performs.
package app.weather.textfield

interface ActionFragment {
    fun performAction()
}
