// Joins Glide's Resource, named here, to its stand-in.
package common

typealias Resource = app.helper.Resource
