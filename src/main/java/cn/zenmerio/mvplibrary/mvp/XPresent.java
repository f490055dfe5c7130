package cn.zenmerio.mvplibrary.mvp;

/**
 * Presenter base type. Screens return it from newP(); none of them uses a presenter yet.
 */
public class XPresent<V extends IView> {
}
