package unnamed;

/** A step that can be asked to run again from its start. */
public interface RestartListener {
  void onRestartRequested();
}
