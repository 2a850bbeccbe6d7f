// Stands in for lifecycle-viewmodel's CreationExtras (an AAR), the extra values a view model factory may read;
// only the type is used.
package viewmodel

abstract class CreationExtras
