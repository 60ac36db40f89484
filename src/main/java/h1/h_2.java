package h1;

import kotlin.jvm.functions.Function2;

/** The type of ComposeUiNode.SetCompositeKeyHash under its shrunk name: a Function2 (node, hash). */
public interface h_2 extends Function2 {
}
