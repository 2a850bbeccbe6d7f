package arrays

/** An element stored in the arrays that the array helpers fill. */
interface ArrayElement
