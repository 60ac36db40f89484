/** Stand-in for navigation's NavBackStackEntry (navigation-compose is not a dependency); a type only. */
package navigation

interface BackStackEntry
