/*
 * Names ib.SplashViewModel in this package; both names refer to one class.
 */
package splash

typealias SplashViewModel = ib.SplashViewModel
