// Stands in for a library marker interface of jobs.
package jobs

interface Job
