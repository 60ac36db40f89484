/** Stand-in for the Compose node whose interactions collectInteractions collects (which one is not known); a type only. */
package H0

interface t_2
