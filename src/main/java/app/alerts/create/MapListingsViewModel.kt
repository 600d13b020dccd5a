package app.alerts.create

// The map listing's view model (FilterStateObserver's name for it).
typealias MapListingsViewModel = MapViewModel
