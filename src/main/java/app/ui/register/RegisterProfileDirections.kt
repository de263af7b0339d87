package app.ui.register

class RegisterProfileDirections private constructor() {
  companion object
}
