/** Stand-in for DataStore's InitializerApi (internal); a type only. */
package storage

interface InitializerApi
