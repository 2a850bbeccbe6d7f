// Stands in for ICU's Measure: a number of a unit.
package measures

class Measure(val number: Number, val unit: Any?)
