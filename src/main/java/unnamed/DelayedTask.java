package unnamed;

/** A second after the launch ad was asked for, the presenter goes on without one. */
public final class DelayedTask implements Runnable {
    public final BaseActivityPresenter presenter;

    public DelayedTask(BaseActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.onAdFetched(false);
    }
}
