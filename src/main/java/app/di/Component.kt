package app.di

/** The application's singleton component, as the Application hands it out. */
interface Component
