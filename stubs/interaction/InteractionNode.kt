/** Stand-in for the Compose node whose interactions collectInteractions collects; a type only. */
package H0

interface t_2
