// Stands in for ICU's table resource; no member of it is called.
package resources

interface TableResource
