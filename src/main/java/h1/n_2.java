package h1;

import kotlin.jvm.functions.Function0;

/** The type of ComposeUiNode.Constructor under its shrunk name: a Function0 that makes a node. */
public interface n_2 extends Function0 {
}
