/* libGoUtils stand-in: filled in below */
