// Stands in for Material's ViewUtils.RelativePadding.
package views

class Padding {
    var start = 0
    var top = 0
    var end = 0
    var bottom = 0
}
