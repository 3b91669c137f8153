/*
 * Holds opened BrowserView panels in last-in, first-out order and can destroy all of them at once.
 */
package app.webview;

import java.util.Stack;

public class BrowserViewStack {
    public Stack<BrowserView> views = new Stack<BrowserView>();

    public BrowserViewStack() {

    }

    public void destroyAll() {
        if (this.isEmpty()) {
            return;
        }

        // Destroys the panels from bottom to top, then empties the stack.
        for (BrowserView view : this.views) {
            view.destroyWebView();
        }

        this.views.clear();
    }

    public void push(BrowserView view) {
        this.views.push(view);
    }

    public boolean isEmpty() {
        return this.views.isEmpty();
    }

    /**
     * Throws EmptyStackException when empty, so check isEmpty first.
     */
    public BrowserView pop() {
        return this.views.pop();
    }
}
