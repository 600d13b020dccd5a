package app.dialogs

// The argument bundles of the dialogs and filter screens are built by util.BundleFactory.
typealias BundleFactory = util.BundleFactory
