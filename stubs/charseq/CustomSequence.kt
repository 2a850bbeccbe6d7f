// Stands in for a library's own CharSequence type.
package charseq

interface CustomSequence : CharSequence
