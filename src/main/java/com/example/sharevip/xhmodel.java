/*
 * Mutable bean for one joke, with a title and a content; both fields stay null until their setters
 * are called.
 */
package com.example.sharevip;

/**
 * @ClassName: xhmodel.java
 * @Description: 笑话：标题和内容。
 */
public class xhmodel {
	private String JokeTitle;
	private String JokeContent;

	public String getJokeTitle() {
		return JokeTitle;
	}

	public void setJokeTitle(String jokeTitle) {
		JokeTitle = jokeTitle;
	}

	public String getJokeContent() {
		return JokeContent;
	}

	public void setJokeContent(String jokeContent) {
		JokeContent = jokeContent;
	}
}
