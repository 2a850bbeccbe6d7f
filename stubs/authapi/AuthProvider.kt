// Stands in for Firebase's internal auth provider interface.
package authapi

interface AuthProvider
