// Stands in for Firebase Auth's InternalAuthProvider.
package authapi

interface InternalAuthProvider
