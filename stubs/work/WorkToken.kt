// Joins the StartStopToken named here to its stand-in.
package work

typealias WorkToken = persist.RunToken
